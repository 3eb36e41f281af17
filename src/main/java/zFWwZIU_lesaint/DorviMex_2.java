package zFWwZIU_lesaint;

public interface DorviMex_2 {
    void alteNex(alteNex_2 event, Object data);
}
