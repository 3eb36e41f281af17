package dorteVex;

/**
 * Pair of strings.
 */
public class StringPair
{
    
    public String body;
    public String route;
    
}
