package dorteVex;

/**
 * Pair of strings.
 */
public class alteNex_2
{
    
    public String TAezG4k_lesaint;
    public String W8KcPhH_lesaint;
    
}
