/**
 * Reads the four stored values into its arguments through assign_var_term_2. It uses the same
 * order setGameScore_4 writes them in: team1, team2, score1, score2, which are non-logical
 * variables 2, 3, 0 and 1.
 */
final class game_score_client_getGameScore_4 extends Code {

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                ldlp.allocate(3);
                // Argument 1 is used straight from a temporary in case 1. Arguments 2 to 4 go to
                // slots 2, 1 and 0 so they outlast the calls in cases 1 to 3.
                ldlp.get_x_varia(11,1);
                ldlp.get_y_value(2,2);
                ldlp.get_y_value(1,3);
                ldlp.get_y_value(0,4);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_x_value(11,1);
                ldlp.put_z_value(2,2);
                ldlp.call(dlplib.assign_var_term_2);
                break;
            case 2:
                ldlp.put_y_value(2,1);
                ldlp.put_z_value(3,2);
                ldlp.call(dlplib.assign_var_term_2);
                break;
            case 3:
                ldlp.put_y_value(1,1);
                ldlp.put_z_value(0,2);
                ldlp.call(dlplib.assign_var_term_2);
                break;
            case 4:
                ldlp.put_y_value(0,1);
                ldlp.put_z_value(1,2);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_var_term_2);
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
