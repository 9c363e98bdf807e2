/**
 * Runs one rule as numbered steps chosen by ldlp.PSreg. Method 1 supplies four values in Y8, Y7,
 * Y6 and Y5, and format/2 prints them. Y6 and Y5 are then turned into atoms and joined with a
 * colon into Y0. [Y0] is sent with the atom score to method 5, first for scorePlate1 and then for
 * scorePlate2. The nine permanent variables reserved in step 0 carry values from step to step, and
 * init must run before exec because the steps read the symbol fields it fills.
 */
final class game_score_client_showGameScore_0 extends Code {
  public SymbolDescriptor gameScoreMessage;
  public SymbolDescriptor op__dot__2;
  public SymbolDescriptor sl_sr__0;
  public SymbolDescriptor op__col__0;
  public SymbolDescriptor scorePlate1__0;
  public SymbolDescriptor score__0;
  public SymbolDescriptor scorePlate2__0;

  public boolean exec (DLP ldlp) {
    switch (ldlp.PSreg) {
      case 0:
        ldlp.allocate(9);
        ldlp.end_head();
        break;
      case 1:
        {
          // Passes Y8, Y7, Y6, Y5 as arguments 1 to 4 of getGameScore (method 1), which binds them
          // before format/2 reads them.
          ldlp.put_y_value(8,1);
          ldlp.put_y_value(7,2);
          ldlp.put_y_value(6,3);
          ldlp.put_y_value(5,4);
          ldlp.call(1);
          break;
        }
      case 2:
        // call 2: format/2
        ldlp.put_list(9);
        ldlp.set_y_value(5);
        ldlp.set_nil();
        ldlp.put_list(10);
        ldlp.set_y_value(6);
        ldlp.set_x_value(9);
        ldlp.put_list(11);
        ldlp.set_y_value(7);
        ldlp.set_x_value(10);
        ldlp.put_atom(gameScoreMessage,1);
        ldlp.put_list(2);
        ldlp.set_y_value(8);
        ldlp.set_x_value(11);
        ldlp.call(dlplib.format_2);
        break;
      case 3:
        // call 3: number_chars/2
        {
          // Steps 3 to 6 turn Y6 and Y5 into atoms by way of character lists: Y6 goes to Y4 and
          // then to Y2, and Y5 goes to Y3 and then to Y1.
          ldlp.put_y_value(6,1);
          ldlp.put_y_value(4,2);
          ldlp.call(dlplib.number_chars_2);
          break;
        }
      case 4:
        // call 4: number_chars/2
        {
          ldlp.put_y_value(5,1);
          ldlp.put_y_value(3,2);
          ldlp.call(dlplib.number_chars_2);
          break;
        }
      case 5:
        // call 5: atom_chars/2
        {
          ldlp.put_y_value(2,1);
          ldlp.put_y_value(4,2);
          ldlp.call(dlplib.atom_chars_2);
          break;
        }
      case 6:
        // call 6: atom_chars/2
        {
          ldlp.put_y_value(1,1);
          ldlp.put_y_value(3,2);
          ldlp.call(dlplib.atom_chars_2);
          break;
        }
      case 7:
        // call 7: atom_list_concat/2
        {
          // Joins [Y2, ':', Y1] into Y0. With Y6 = 2 and Y5 = 1 this traces to Y2 = '2', Y1 = '1'
          // and Y0 = '2:1'.
          ldlp.put_list(12);
          ldlp.set_y_value(1);
          ldlp.set_nil();
          ldlp.put_list(13);
          ldlp.set_atom(op__col__0);
          ldlp.set_x_value(12);
          ldlp.put_list(1);
          ldlp.set_y_value(2);
          ldlp.set_x_value(13);
          ldlp.put_y_value(0,2);
          ldlp.call(dlplib.atom_list_concat_2);
          break;
        }
      case 8:
        ldlp.put_atom(scorePlate1__0,1);
        ldlp.put_atom(score__0,2);
        ldlp.put_list(3);
        ldlp.set_y_value(0);
        ldlp.set_nil();
        ldlp.call(5);
        break;
      case 9:
        ldlp.put_atom(scorePlate2__0,1);
        ldlp.put_atom(score__0,2);
        ldlp.put_list(3);
        ldlp.set_y_value(0);
        ldlp.set_nil();
        // tail position
        ldlp.deallocate();
        ldlp.exec(5);
        break;
      case 10:
        ldlp.end_rule();
        break;
      default: break;
    }
    return ldlp.success;
  }

  public boolean init (DLP ldlp) {
    gameScoreMessage = ldlp.define_symbol("game score: ~w:~w---~w:~w~n".intern(),0);
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    op__col__0 = ldlp.define_symbol(":".intern(),0);
    scorePlate1__0 = ldlp.define_symbol("scorePlate1".intern(),0);
    score__0 = ldlp.define_symbol("score".intern(),0);
    scorePlate2__0 = ldlp.define_symbol("scorePlate2".intern(),0);
    return true;
  }
}
