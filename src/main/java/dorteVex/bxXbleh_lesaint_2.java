package dorteVex;

/**
 * Empty data object.
 */
public class bxXbleh_lesaint_2
{
}
