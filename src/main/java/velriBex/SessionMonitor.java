/*
 * Tracks foreground sessions from activity lifecycle callbacks and reports them to a Tracker. init
 * registers a broadcast receiver and lifecycle callbacks, starts the first session and posts a
 * tick that repeats every timeoutSeconds while a session is active. A started-minus-stopped count
 * ends the session when the last activity stops. A resume restarts an ended session or rolls it
 * into a new id after a long gap. Each pause and each tick reports the time since the previous
 * report through trackSessionPeriod. All times come from getCurrentTimeMillis, which ties wall
 * time to the monotonic clock.
 */
package velriBex;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import torveNia.AppGlobals;
import torveNia.EventReporter;
import torveNia.AppUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SessionMonitor {
   private Activity activity;
   private List<Activity> activityStack;
   private SessionMonitor.ActionReceiver receiver;
   private final String TAG;
   private boolean DEBUG;
   /**
    * This flag is static, so only the first SessionMonitor in the process registers anything. init
    * on any later instance only logs an error.
    */
   private static boolean initialized;
   private boolean sessionActive;
   /**
    * When true, the next resetSession issues a new sessionId and sessionStartTime. When false, it
    * only restarts timing and keeps the current id.
    */
   private boolean freshSession;
   private boolean paused;
   private boolean ready;
   private long lastSessionStart;
   /**
    * Paired with wallBaseTime as the anchor for getCurrentTimeMillis. init records both again.
    */
   private long elapsedBaseRealtime;
   private long wallBaseTime;
   /**
    * Activities started minus activities stopped. The session ends when a stop brings this to
    * exactly 0.
    */
   private int startedCount;
   private String sessionId;
   private long sessionStartTime;
   private final Random random;
   /**
    * Start of the current reporting span. reportPeriod reports from here to now and then moves it
    * to now.
    */
   private long lastEventTime;
   /**
    * The tick interval in seconds. checkSessionTimeout allows 10 seconds more.
    */
   private long timeoutSeconds;
   private Tracker sessionListener;
   /**
    * Resume time per activity class name. A second instance of the same class overwrites the first
    * entry.
    */
   private final Map<String, Long> activityStartTimes;
   private final Runnable tickRunnable;

   private void reserved() {
   }

   public SessionMonitor() {
      this.TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[0], "");
      this.DEBUG = false;
      this.sessionActive = true;
      this.freshSession = true;
      this.paused = false;
      this.ready = false;
      this.lastSessionStart = 0L;
      this.elapsedBaseRealtime = SystemClock.elapsedRealtime();
      this.wallBaseTime = System.currentTimeMillis();
      this.activityStack = null;
      this.startedCount = 0;
      this.sessionId = bxXbleh_lesaint.StringDecoder.decode(new byte[0], "");
      this.sessionStartTime = 0L;
      this.random = new Random();
      this.lastEventTime = 0L;
      this.timeoutSeconds = 30L;
      this.activityStartTimes = new LinkedHashMap();
      // Runs reportPeriod only while a session is active, and reportPeriod posts the tick again.
      // Ticks therefore stop when a session ends and start again from resetSession.
      this.tickRunnable = new Runnable() {
         public void run() {
            if (SessionMonitor.this.sessionActive) {
               SessionMonitor.this.reportPeriod();
            }
         }
      };
   }

   public void init(Context context, Tracker listener) {
      if (initialized) {
         Log.e(this.TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
      } else {
         // The first session starts before the lifecycle callbacks are registered, so the listener
         // receives onSessionStart straight away. startNewSession already schedules a tick.
         this.recordBaseTimes();
         this.receiver = new SessionMonitor.ActionReceiver();
         IntentFilter filter = new IntentFilter();
         filter.addAction(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
         filter.addAction(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
         filter.addAction(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
         context.getApplicationContext().registerReceiver(this.receiver, filter);
         // The application context must be an Application, or this cast throws out of init after
         // the receiver has already been registered.
         Application application = (Application)context.getApplicationContext();
         this.DEBUG = this.isDebuggable(context);
         if (this.activityStack != null) {
            this.activityStack.clear();
         }

         this.activityStack = new LinkedList();
         this.sessionListener = listener;
         this.startNewSession();
         this.registerLifecycleCallbacks(application);
         AppGlobals.getHandler().postDelayed(this.tickRunnable, this.timeoutSeconds * 1000L);
         initialized = true;
      }
   }

   private void unusedHook(Application application) {
   }

   private void registerLifecycleCallbacks(Application application) {
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         public void onActivityCreated(Activity activity, Bundle bundle) {
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + activity.getComponentName().getClassName());
         }

         public void onActivityStarted(Activity activity) {
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + activity.getComponentName().getClassName());
            ++SessionMonitor.this.startedCount;
         }

         public void onActivityResumed(Activity activity) {
            try {
               if (SessionMonitor.this.sessionListener != null) {
                  SessionMonitor.this.sessionListener.onActivityResumed(activity);
               }

               Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
               // Reads a stored time under a decoded key, defaulting to 0L. With that default the
               // gap equals the current epoch milliseconds, which is far over the limit.
               long lastPauseTime = AppUtils.getByKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), 0L);
               long sincePause = System.currentTimeMillis() - lastPauseTime;
               Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + sincePause);
               // freshSession is cleared first and set again only after a long gap. A quick
               // return, for example 12000 ms, therefore keeps the current session id if the
               // session restarts below.
               SessionMonitor.this.freshSession = false;
               // Back after more than 30 seconds in the background: treat as a new session
               if (sincePause > 30000L) {
                  EventReporter.logEventParams(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), null, true, false);
                  AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), System.currentTimeMillis());

                  try {
                     iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
                     Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  SessionMonitor.this.freshSession = true;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // This bookkeeping runs even when the block above threw, because that block catches
            // its own exceptions.
            String className = activity.getComponentName().getClassName();
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + className);
            SessionMonitor.this.activityStartTimes.put(className, SessionMonitor.this.getCurrentTimeMillis());
            // A session ended by the last stop restarts here. checkSessionTimeout only fires for a
            // session that was still active, because a restart has just set lastEventTime to now.
            if (!SessionMonitor.this.sessionActive) {
               SessionMonitor.this.startNewSession();
            }

            SessionMonitor.this.checkSessionTimeout();
            // Clamps a count that went negative, for example when an activity started before the
            // callbacks were registered is later stopped.
            if (SessionMonitor.this.startedCount < 0) {
               SessionMonitor.this.startedCount = 0;
            }

         }

         public void onActivityPaused(Activity activity) {
            try {
               if (SessionMonitor.this.sessionListener != null) {
                  SessionMonitor.this.sessionListener.onActivityPaused(activity);
               }

               Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
               AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), System.currentTimeMillis());
            } catch (Exception e) {
            }

            // Each pause closes that activity's timing and, through recordActivityEnd, reports a
            // period before the listener's afterActivityPaused runs.
            String className = activity.getComponentName().getClassName();
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + className);
            SessionMonitor.this.recordActivityEnd(className);
            if (SessionMonitor.this.sessionListener != null) {
               SessionMonitor.this.sessionListener.afterActivityPaused();
            }

         }

         public void onActivityStopped(Activity activity) {
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + activity.getComponentName().getClassName());
            --SessionMonitor.this.startedCount;
            // Only the exact step to 0 ends the session. A count that has gone negative skips this
            // until a later resume clamps it.
            if (SessionMonitor.this.startedCount == 0) {
               SessionMonitor.this.endSession(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
            }

         }

         public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
         }

         public void onActivityDestroyed(Activity activity) {
            SessionMonitor.this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + activity.getComponentName().getClassName());
         }
      });
   }

   private boolean isDebuggable(Context context) {
      return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
   }

   private void logDebug(String message) {
      if (this.DEBUG) {
         Log.v(this.TAG, message);
      }

   }

   private Activity getTopActivity() {
      return this.activityStack != null && this.activityStack.size() > 0 ? this.activityStack.get(this.activityStack.size() - 1) : null;
   }

   private boolean removeActivity(Activity target) {
      return this.activityStack != null && this.activityStack.size() > 0 ? this.activityStack.remove(target) : false;
   }

   private void recordBaseTimes() {
      this.elapsedBaseRealtime = SystemClock.elapsedRealtime();
      this.wallBaseTime = System.currentTimeMillis();
   }

   // Wall-clock time advanced by the monotonic clock since the recorded base
   private long getCurrentTimeMillis() {
      // Example: with wallBaseTime 1000000, a base of 5000 and elapsedRealtime now 8000, the
      // result is 1003000.
      return this.wallBaseTime + (SystemClock.elapsedRealtime() - this.elapsedBaseRealtime);
   }

   private void startNewSession() {
      this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + this.lastSessionStart);
      if (this.sessionListener != null) {
         this.sessionListener.onSessionStart();
      }

      this.resetSession();
   }

   private void resetSession() {
      this.lastSessionStart = this.getCurrentTimeMillis();
      this.random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
      if (this.freshSession) {
         // The id is the start time in milliseconds followed by a random 0 to 999 with no padding.
         // For example, 5000 and 42 give "500042".
         this.sessionId = "" + this.lastSessionStart + this.random.nextInt(1000);
         this.sessionStartTime = this.lastSessionStart;
      }

      this.lastEventTime = this.lastSessionStart;
      this.sessionActive = true;
      this.schedulePeriodic();
   }

   private void checkSessionTimeout() {
      long now = this.getCurrentTimeMillis();
      // With timeoutSeconds 30 the limit is 40 s. A gap of 40001 ms starts a fresh session, and
      // 40000 ms does not.
      long limitSeconds = this.timeoutSeconds + 10L;
      if (now - this.lastEventTime > limitSeconds * 1000L) {
         this.freshSession = true;
         this.resetSession();
      }

   }

   private void endSession(String reason) {
      // Reports at most once per active session, because the flag is cleared afterwards. The
      // duration runs from lastSessionStart, which resetSession also moves on a restart that keeps
      // the id, so it covers only the latest stretch and not the time since sessionStartTime.
      if (this.sessionActive) {
         long now = this.getCurrentTimeMillis();
         if (this.sessionListener != null) {
            long duration = now - this.lastSessionStart;
            this.logDebug(bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + reason + bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + duration);
            this.sessionListener.trackSessionEnd(this.sessionId, this.sessionStartTime, duration);
         }

         this.sessionActive = false;
      }
   }

   private void recordActivityEnd(String className) {
      try {
         if (!TextUtils.isEmpty(className)) {
            // For a class with no recorded resume, remove returns null and unboxing it throws. The
            // catch then skips that activity's report, but reportPeriod below still runs.
            long startTime = this.activityStartTimes.remove(className);
            long now = this.getCurrentTimeMillis();
            long duration = now - startTime;
            if (this.sessionListener != null) {
               this.reportActivity(this.sessionId, this.sessionStartTime, className, startTime, duration);
            }
         }
      } catch (Exception e) {
      }

      this.reportPeriod();
   }

   private void reportActivity(String sessionId, long sessionStart, String className, long startTime, long duration) {
      // Activity times are reported only while a session is active, so a pause after the session
      // has ended sends nothing here.
      if (this.sessionActive) {
         this.sessionListener.trackActivityTime(sessionId, sessionStart, className, startTime, duration);
      }

   }

   /**
    * Example: with lastEventTime 10000 and now 40000 it reports 30000 and moves lastEventTime to
    * 40000. The tick is posted again even when the listener throws.
    */
   private void reportPeriod() {
      Log.v(this.TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));

      try {
         long now = this.getCurrentTimeMillis();
         if (this.sessionListener != null) {
            long elapsed = now - this.lastEventTime;
            this.sessionListener.trackSessionPeriod(this.sessionId, this.sessionStartTime, this.lastEventTime, elapsed);
            this.lastEventTime = now;
            Log.v(this.TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[0], "") + elapsed);
         }
      } catch (Exception e) {
         Log.e(this.TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
         e.printStackTrace();
      }

      this.schedulePeriodic();
   }

   private void schedulePeriodic() {
      try {
         // removeCallbacks drops every pending copy of the tick before a single new post. Each
         // pause or report therefore restarts the countdown instead of stacking ticks.
         AppGlobals.getHandler().removeCallbacks(this.tickRunnable);
      } catch (Exception e) {
      }

      try {
         AppGlobals.getHandler().postDelayed(this.tickRunnable, this.timeoutSeconds * 1000L);
      } catch (Exception e) {
      }

   }

   /**
    * Matches each incoming action against decoded strings. The second action reports a final
    * period if a session is active and then marks the session inactive without calling
    * trackSessionEnd. The next resume then restarts the session.
    */
   private class ActionReceiver extends BroadcastReceiver {
      private String action = null;

      public void onReceive(Context context, Intent intent) {
         this.action = intent.getAction();
         if (bxXbleh_lesaint.StringDecoder.decode(new byte[0], "").equals(this.action)) {
            Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
         } else if (bxXbleh_lesaint.StringDecoder.decode(new byte[0], "").equals(this.action)) {
            Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""), bxXbleh_lesaint.StringDecoder.decode(new byte[0], ""));
            if (SessionMonitor.this.sessionActive) {
               SessionMonitor.this.reportPeriod();
            }

            SessionMonitor.this.sessionActive = false;
         } else if (bxXbleh_lesaint.StringDecoder.decode(new byte[0], "").equals(this.action)) {
         }

      }
   }
}
