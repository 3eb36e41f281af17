/*
 * Extends Envelope with an untyped Object payload and adds a name field.
 */
package zalmeRex;

/**
 * 具名信封
 */
public class NamedEnvelope extends Envelope<Object>{

    public String name;
}
