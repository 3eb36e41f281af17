package dorteVex;

/**
 * Response wrapper holding a payload of type T, a numeric value and a message.
 * @param <T> type of the payload
 */
public class Result<T>
{
    
    @bravaVex.AliasName("")
    public T data;
    @bravaVex.AliasName("")
    public long jwCtaJR_lesaint;
    @bravaVex.AliasName("")
    public String message;
}
