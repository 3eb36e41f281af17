/*
 * Placeholder subclass holding a single long id field tagged with AliasName.
 */
package uBjwC1h_lesaint;

public class ConsumeRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public long id;
}
