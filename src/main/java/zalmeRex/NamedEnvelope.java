package zalmeRex;

/**
 * 具名信封
 */
public class NamedEnvelope extends prkNCkd_lesaint_2<Object>{

    public String name;
}
