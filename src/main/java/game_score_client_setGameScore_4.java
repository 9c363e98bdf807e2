/**
 * Writes its four arguments into the object's non-logical variables. Argument 1 goes to team1 (2),
 * argument 2 to team2 (3), argument 3 to score1 (0) and argument 4 to score2 (1). getGameScore_4
 * reads them back in the same argument order.
 */
final class game_score_client_setGameScore_4 extends Code {

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                ldlp.allocate(3);
                // Argument 1 is written in case 1 straight from a temporary; the rest wait in
                // slots 2, 1 and 0 until their turn.
                ldlp.get_x_varia(11,1);
                ldlp.get_y_value(2,2);
                ldlp.get_y_value(1,3);
                ldlp.get_y_value(0,4);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(2,3);
                ldlp.put_x_value(11,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 2:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(3,3);
                ldlp.put_y_value(2,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 3:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0,3);
                ldlp.put_y_value(1,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 4:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(1,3);
                ldlp.put_y_value(0,4);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_nlv_term_4);
                break;
            case 5:
                ldlp.end_rule();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        return true;
    }

}
