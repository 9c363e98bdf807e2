/**
 * Stores a score for a named team. If argument 1 equals team1 the score goes into score1;
 * otherwise, if it equals team2, it goes into score2. A name matching neither makes the call fail
 * before any assignment. The first clause leaves its choice point, so after success a later
 * backtrack can run the second clause as well.
 */
final class game_score_client_setTeamScore_2 extends Code {

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                ldlp.try_me_else(4);
                ldlp.allocate(1);
                ldlp.get_x_varia(10,1);
                ldlp.get_y_value(0,2);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_x_value(10,1);
                ldlp.put_z_value(2,2);
                // A failed comparison here moves control to case 4, the team2 clause, before
                // anything is written.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 2:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0,3);
                ldlp.put_y_value(0,4);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_nlv_term_4);
                break;
            case 3:
                ldlp.end_rule();
                break;
            case 4:
                ldlp.trust_or_fail();
                ldlp.allocate(1);
                ldlp.get_x_varia(10,1);
                ldlp.get_y_value(0,2);
                ldlp.end_head();
                break;
            case 5:
                ldlp.put_x_value(10,1);
                ldlp.put_z_value(3,2);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 6:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                // Index 1 is score2, the partner of team2 at index 3.
                ldlp.put_int(1,3);
                ldlp.put_y_value(0,4);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_nlv_term_4);
                break;
            case 7:
                ldlp.end_rule();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        return true;
    }

}
