package dorteVex;

/**
 * Response wrapper holding a payload of type T, a numeric value and a message.
 * @param <T> type of the payload
 */
public class Result<T>
{
    
    @bravaVex.DorviMex_2("")
    public T data;
    @bravaVex.DorviMex_2("")
    public long jwCtaJR_lesaint;
    @bravaVex.DorviMex_2("")
    public String message;
}
