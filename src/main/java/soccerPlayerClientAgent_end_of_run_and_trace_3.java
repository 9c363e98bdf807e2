/**
 * Decides with two clauses. The first is tried first; it succeeds, and cuts away the second, when
 * argument 1 =< argument 2. If that test fails, try_me_else sends control to step 4, where the
 * rule succeeds only when argument 1 > argument 3. For example, arguments 5, 3, 4 fail the first
 * test and pass the second.
 */
final class soccerPlayerClientAgent_end_of_run_and_trace_3 extends Code {
  public boolean exec (DLP ldlp) {
    switch (ldlp.PSreg) {
      case 0:
        ldlp.try_me_else(4);
        ldlp.allocate(1);
        ldlp.get_x_varia(11,1);
        ldlp.get_x_varia(12,2);
        ldlp.get_v_varia(3);
        ldlp.cut_level(0);
        ldlp.end_head();
        break;
      case 1:
        // call 1: =<
        {
          ldlp.put_x_value(11,1);
          ldlp.put_x_value(12,2);
          ldlp.call(dlplib.op_cmp_le_2);
          break;
        }
      case 2:
        ldlp.cut_tail(0);
        ldlp.deallocate();
        break;
      case 3:
        ldlp.end_rule();
        break;
      case 4:
        ldlp.trust_or_fail();
        ldlp.get_x_varia(11,1);
        ldlp.get_v_varia(2);
        ldlp.get_x_varia(13,3);
        ldlp.end_head();
        break;
      case 5:
        // call 5: >
        {
          ldlp.put_x_value(11,1);
          ldlp.put_x_value(13,2);
          // tail position
          ldlp.exec(dlplib.op_cmp_gt_2);
          break;
        }
      case 6:
        ldlp.end_rule();
        break;
      default: break;
    }
    return ldlp.success;
  }

  public boolean init (DLP ldlp) {
    return true;
  }
}
