package dorteVex;

/**
 * Pair of strings.
 */
public class StringPair
{
    
    public String first;
    public String second;
    
}
