/**
 * Reads two position/3 terms and assigns the second argument to non-logical slot 9 (oldpos) only
 * when distance3D (method 23) gives a result greater than 1.0.
 */
final class wsclient_position_resolution_2 extends Code
{


  // symbol references

  public  SymbolDescriptor  position__3;




  public boolean init (DLP ldlp)
  {
    position__3 = ldlp.define_symbol("position".intern(),3);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          // Eight slots: Y7..Y5 and Y4..Y2 hold the two coordinate triples, Y1 the computed
          // result, and Y0 the second argument.
          ldlp.allocate(8);
          ldlp.get_x_varia(10,1);
          ldlp.get_y_value(0,2);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_x_value(10,1);
          ldlp.put_struct(position__3,2);
          ldlp.set_y_value(7);
          ldlp.set_y_value(6);
          ldlp.set_y_value(5);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 2 :
          ldlp.put_y_value(0,1);
          ldlp.put_struct(position__3,2);
          ldlp.set_y_value(4);
          ldlp.set_y_value(3);
          ldlp.set_y_value(2);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 3 :
          ldlp.put_y_value(7,1);
          ldlp.put_y_value(6,2);
          ldlp.put_y_value(5,3);
          ldlp.put_y_value(4,4);
          ldlp.put_y_value(3,5);
          ldlp.put_y_value(2,6);
          ldlp.put_y_value(1,7);
          // distance3D (method 23) receives all six coordinates plus Y1 for its result.
          ldlp.call(23);
          break;
        case 4 :
          ldlp.put_y_value(1,1);
          ldlp.put_float(1.0,2);
          // If the result is not greater than 1.0 the clause fails and no assignment is made.
          ldlp.call(dlplib.op_cmp_gt_2);
          break;
        case 5 :
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          // 9 is an index into the object's non-logical slots (oldpos); it must match the slot
          // layout in the object definition.
          ldlp.put_int(9,3);
          ldlp.put_y_value(0,4);
          ldlp.deallocate();
          ldlp.exec(dlplib.assign_nlv_term_4);
          break;
        case 6 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
