/**
 * Declares the wsclientlistener object with three header objects, jsilib, bcilib and wsclient, at
 * indices 0 to 2, and six method entries. The entry indices are the numbers the method bodies pass
 * to ldlp.call and ldlp.exec, so exec(1) reaches run/2, call(2) process_test_term/1, call(4)
 * get_window/1 and call(5) call/4.
 */
class wsclientlistener extends Code {

    // Slots:

    public static ObjectDescriptor _jsilib;
    public static ObjectDescriptor _bcilib;
    public static ObjectDescriptor _wsclient;

    // Internal:

    public static ObjectDescriptor object;

    // Methods:

    public static MethodDescriptor wsclientlistener_2;
    public static MethodDescriptor run_2;
    public static MethodDescriptor process_test_term_1;

    public static MethodDescriptor client_chat_2;
    public static MethodDescriptor get_window_1;
    public static MethodDescriptor call_4;

    // Object handle init:

    public boolean init(DLP ldlp) {
        object = ldlp.define_object("wsclientlistener".intern(), 3, 6, 0);
        _jsilib = ldlp.header_object(object, "jsilib".intern(), 0);
        _bcilib = ldlp.header_object(object, "bcilib".intern(), 1);
        _wsclient = ldlp.header_object(object, "wsclient".intern(), 2);
        wsclientlistener_2 = ldlp.define_method(object, 0, "wsclientlistener".intern(), 2);
        run_2 = ldlp.define_method(object, 1, "run".intern(), 2);
        process_test_term_1 = ldlp.define_method(object, 2, "process_test_term".intern(), 1);
        // Entries 3 to 5 are registered with extern_method rather than define_method; the counts 3
        // and 6 given to define_object match the header and method registrations.
        client_chat_2 = ldlp.extern_method(object, 3, "client_chat".intern(), 2);
        get_window_1 = ldlp.extern_method(object, 4, "get_window".intern(), 1);
        call_4 = ldlp.extern_method(object, 5, "call".intern(), 4);
        return true;
    }
}
