/**
 * Runs a repeat loop over the rule's two arguments, Y3 and Y2. Each pass reads from Y3 with
 * get_queue/2 into Y4, handles that term with player_activity/1, reads the clock into Y1 and calls
 * look_at_ball/2 with both arguments. When Y1 > Z1, the cut removes repeat and the rule succeeds;
 * any failure before that, including Y1 =< Z1, backtracks into repeat for another pass.
 */
final class soccerPlayerClientAgent_player_activity_2 extends Code {
  public boolean exec (DLP ldlp) {
    switch (ldlp.PSreg) {
      case 0:
        ldlp.allocate(5);
        ldlp.get_y_value(3,1);
        ldlp.get_y_value(2,2);
        ldlp.cut_level(0);
        ldlp.end_head();
        break;
      case 1:
        // call 1: repeat
        ldlp.call(dlplib.repeat_0);
        break;
      case 2:
        // call 2: get_queue/2
        {
          ldlp.put_y_value(3,1);
          ldlp.put_y_value(4,2);
          ldlp.call(dlplib.get_queue_2);
          break;
        }
      case 3:
        // call 3: player_activity/1
        {
          ldlp.put_y_value(4,1);
          ldlp.call(2);
          break;
        }
      case 4:
        // call 4: get_clock/1
        {
          ldlp.put_y_value(1,1);
          ldlp.call(7);
          break;
        }
      case 5:
        // call 5: look_at_ball/2
        {
          ldlp.put_y_value(3,1);
          ldlp.put_y_value(2,2);
          ldlp.call(8);
          break;
        }
      case 6:
        ldlp.put_y_value(1,1);
        ldlp.put_z_value(1,2);
        ldlp.call(dlplib.op_cmp_gt_2);
        break;
      case 7:
        ldlp.cut_tail(0);
        ldlp.deallocate();
        break;
      case 8:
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
