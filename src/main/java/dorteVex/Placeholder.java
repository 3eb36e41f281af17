package dorteVex;

/**
 * Empty data object.
 */
public class Placeholder
{
}
