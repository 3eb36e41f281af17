package DorviMex;

public interface ResultCallback {
    void onResult(String params);
}
