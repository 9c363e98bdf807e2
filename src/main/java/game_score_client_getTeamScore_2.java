/**
 * Returns the score belonging to a team name. The first clause matches argument 1 against team1
 * and yields score1; the second matches it against team2 and yields score2. Neither clause cuts,
 * so a name equal to both teams can produce both scores on backtracking. A name matching neither
 * team fails.
 */
final class game_score_client_getTeamScore_2 extends Code {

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
                // If argument 1 differs from team1 this fails, and case 4 tries the team2 clause.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 2:
                ldlp.put_y_value(0,1);
                ldlp.put_z_value(0,2);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_var_term_2);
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
                // Non-logical variable 1 is score2, paired with team2 at index 3.
                ldlp.put_y_value(0,1);
                ldlp.put_z_value(1,2);
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_var_term_2);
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
