package DorviMex;

public interface Telsalix_2 {
    void zFWwZIU_lesaint(String params);
}
