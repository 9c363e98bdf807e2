/**
 * Registers the game_score_client object with one header object, bcilib, six method slots numbered
 * 0 to 5 (setMFString among them, declared external) and four non-logical variables. The variable
 * indices fixed here are score1 0, score2 1, team1 2 and team2 3. The method classes pass these
 * same numbers when they read or write the variables, so renumbering one side breaks the other.
 */
class game_score_client extends Code {
    public static ObjectDescriptor object;
    public static ObjectDescriptor _bcilib;
    public static MethodDescriptor setGameScore_4;
    public static MethodDescriptor getGameScore_4;
    public static MethodDescriptor getTeamScore_2;
    public static MethodDescriptor setTeamScore_2;
    public static MethodDescriptor showGameScore_0;
    public static MethodDescriptor setMFString_3;

    public boolean init(DLP ldlp) {
        object = ldlp.define_object("game_score_client".intern(),1,6,4);
        _bcilib = ldlp.header_object(object,"bcilib".intern(),0);
        setGameScore_4 = ldlp.define_method(object,0,"setGameScore".intern(),4);
        getGameScore_4 = ldlp.define_method(object,1,"getGameScore".intern(),4);
        getTeamScore_2 = ldlp.define_method(object,2,"getTeamScore".intern(),2);
        setTeamScore_2 = ldlp.define_method(object,3,"setTeamScore".intern(),2);
        showGameScore_0 = ldlp.define_method(object,4,"showGameScore".intern(),0);
        setMFString_3 = ldlp.extern_method(object,5,"setMFString".intern(),3);
        ldlp.define_nonlog(object,"score1".intern(),0);
        ldlp.define_nonlog(object,"score2".intern(),1);
        ldlp.define_nonlog(object,"team1".intern(),2);
        ldlp.define_nonlog(object,"team2".intern(),3);
        return true;
    }

}
