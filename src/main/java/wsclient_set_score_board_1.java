/**
 * Splits score(_:((_/A):B)) into the two numbers A and B, joins them as "A:B" and writes the
 * result to both score plates.
 */
final class wsclient_set_score_board_1 extends Code
{


  // symbol references

  public  SymbolDescriptor  score__1;
  /**
   * The ':'/2 functor matches both colon layers of the incoming score term; op__col__0 is the
   * plain ':' atom placed between the two numbers.
   */
  public  SymbolDescriptor  op__col__2;
  public  SymbolDescriptor  op__div__2;
  public  SymbolDescriptor  op__dot__2;
  public  SymbolDescriptor  op__col__0;
  public  SymbolDescriptor  sl_sr__0;
  /**
   * Plate names and the field name score become the first two arguments of method 24.
   */
  public  SymbolDescriptor  scorePlate1__0;
  public  SymbolDescriptor  score__0;
  public  SymbolDescriptor  scorePlate2__0;




  /**
   * Interns every symbol once; the term builders in exec read these fields.
   */
  public boolean init (DLP ldlp)
  {
    score__1 = ldlp.define_symbol("score".intern(),1);
    op__col__2 = ldlp.define_symbol(":".intern(),2);
    op__div__2 = ldlp.define_symbol("/".intern(),2);
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    op__col__0 = ldlp.define_symbol(":".intern(),0);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    scorePlate1__0 = ldlp.define_symbol("scorePlate1".intern(),0);
    score__0 = ldlp.define_symbol("score".intern(),0);
    scorePlate2__0 = ldlp.define_symbol("scorePlate2".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          // Seven slots: Y6 and Y5 hold the two numbers, Y4 and Y3 their character lists, Y2 and
          // Y1 the matching atoms, and Y0 the joined text.
          ldlp.allocate(7);
          ldlp.get_x_varia(10,1);
          ldlp.end_head();
          break;
        case 1 :
          // Builds score(_:((_/Y6):Y5)) bottom-up in X11, X13 and X14. The set_v_varia cells are
          // fresh variables that match anything, and a term of any other shape makes the
          // unification fail.
          ldlp.put_struct(op__div__2,11);
          ldlp.set_v_varia();
          ldlp.set_y_value(6);
          ldlp.put_struct(op__col__2,13);
          ldlp.set_x_value(11);
          ldlp.set_y_value(5);
          ldlp.put_struct(op__col__2,14);
          ldlp.set_v_varia();
          ldlp.set_x_value(13);
          ldlp.put_x_value(10,1);
          ldlp.put_struct(score__1,2);
          ldlp.set_x_value(14);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 2 :
          // Each number is turned into an atom through its character list: number_chars yields the
          // characters and atom_chars then builds the atom from them.
          ldlp.put_y_value(6,1);
          ldlp.put_y_value(4,2);
          ldlp.call(dlplib.number_chars_2);
          break;
        case 3 :
          ldlp.put_y_value(5,1);
          ldlp.put_y_value(3,2);
          ldlp.call(dlplib.number_chars_2);
          break;
        case 4 :
          ldlp.put_y_value(2,1);
          ldlp.put_y_value(4,2);
          ldlp.call(dlplib.atom_chars_2);
          break;
        case 5 :
          ldlp.put_y_value(1,1);
          ldlp.put_y_value(3,2);
          ldlp.call(dlplib.atom_chars_2);
          break;
        case 6 :
          // Builds [Y2, ':', Y1] for concatenation. For score(a:((b/3):1)), Y6 = 3 and Y5 = 1, so
          // Y2 = '3', Y1 = '1' and Y0 = '3:1'.
          ldlp.put_list(16);
          ldlp.set_y_value(1);
          ldlp.set_nil();
          ldlp.put_list(17);
          ldlp.set_atom(op__col__0);
          ldlp.set_x_value(16);
          ldlp.put_list(1);
          ldlp.set_y_value(2);
          ldlp.set_x_value(17);
          ldlp.put_y_value(0,2);
          ldlp.call(dlplib.atom_list_concat_2);
          break;
        case 7 :
          ldlp.put_atom(scorePlate1__0,1);
          ldlp.put_atom(score__0,2);
          ldlp.put_list(3);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          // setMFString (method 24) is called on the first plate; the second plate uses exec as the
          // last goal, after deallocate.
          ldlp.call(24);
          break;
        case 8 :
          // The second plate gets the same one-element list [Y0], so both plates show identical
          // text.
          ldlp.put_atom(scorePlate2__0,1);
          ldlp.put_atom(score__0,2);
          ldlp.put_list(3);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          ldlp.deallocate();
          ldlp.exec(24);
          break;
        case 9 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
