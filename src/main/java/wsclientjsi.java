/**
 * Registers the object wsclientjsi and its only method, main/0 at index 0; the static descriptors
 * are set only once init has run.
 */
class wsclientjsi extends Code {

    // Internal:

    public static ObjectDescriptor object;

    // Methods:

    public static MethodDescriptor main_0;

    // Object handle init:

    public boolean init(DLP ldlp) {
        object = ldlp.define_object("wsclientjsi".intern(), 0, 1, 0);
        main_0 = ldlp.define_method(object, 0, "main".intern(), 0);
        return true;
    }
}
