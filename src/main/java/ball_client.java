/**
 * Object descriptor: the ball, an agent like the players. Its constructor hands on to
 * soccerPlayerClientAgent/2, taken from the header of that name.
 */
class ball_client extends Code {

    // Slots:

    public static ObjectDescriptor _soccerPlayerClientAgent;

    // Internal:

    public static ObjectDescriptor object;

    // Methods:

    public static MethodDescriptor ball_client_2;

    public static MethodDescriptor soccerPlayerClientAgent_2;

    // Object handle init:

    public boolean init(DLP ldlp) {
        // One header and two methods, indexes 0 and 1; the counts must agree with the definitions
        // below.
        object = ldlp.define_object("ball_client".intern(), 1, 2, 0);
        _soccerPlayerClientAgent = ldlp.header_object(object, "soccerPlayerClientAgent".intern(), 0);
        // Index 0 is the constructor with arity 2, whose body is ball_client_ball_client_2.
        ball_client_2 = ldlp.define_method(object, 0, "ball_client".intern(), 2);
        // Index 1 is bound externally and has no local body.
        soccerPlayerClientAgent_2 = ldlp.extern_method(object, 1, "soccerPlayerClientAgent".intern(), 2);
        return true;
    }
}
