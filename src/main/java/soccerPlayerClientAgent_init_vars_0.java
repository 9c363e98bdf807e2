/**
 * Gives the current object's seven non-logical variables their starting values through seven
 * assign_nlv_term/4 calls, slots 0 to 6 in order. Each call passes this object, the nreg register,
 * the slot number and the value. By the slot names in soccerPlayerClientAgent, steps, xold and
 * zold get no_init, time_limit gets 0, player_name gets unknown, runSleepTime gets 1000 and
 * runStep gets 2. The last call is a tail call made after deallocate.
 */
final class soccerPlayerClientAgent_init_vars_0 extends Code {
  public SymbolDescriptor no_init__0;
  public SymbolDescriptor unknown__0;

  public boolean exec (DLP ldlp) {
    switch (ldlp.PSreg) {
      case 0:
        // Opens a frame with no permanent variables, since every argument is a constant or a
        // register; the final step releases it with deallocate.
        ldlp.allocate(0);
        ldlp.end_head();
        break;
      case 1:
        // call 1: assign_nlv_term(0,no_init)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(0,3);
          ldlp.put_atom(no_init__0,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 2:
        // call 2: assign_nlv_term(1,0)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(1,3);
          ldlp.put_int(0,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 3:
        // call 3: assign_nlv_term(2,unknown)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(2,3);
          ldlp.put_atom(unknown__0,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 4:
        // call 4: assign_nlv_term(3,1000)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(3,3);
          ldlp.put_int(1000,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 5:
        // call 5: assign_nlv_term(4,2)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(4,3);
          ldlp.put_int(2,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 6:
        // call 6: assign_nlv_term(5,no_init)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(5,3);
          ldlp.put_atom(no_init__0,4);
          ldlp.call(dlplib.assign_nlv_term_4);
          break;
        }
      case 7:
        // call 7: assign_nlv_term(6,no_init)
        {
          ldlp.put_this(1);
          ldlp.put_nreg(2);
          ldlp.put_int(6,3);
          ldlp.put_atom(no_init__0,4);
          // tail position
          ldlp.deallocate();
          ldlp.exec(dlplib.assign_nlv_term_4);
          break;
        }
      case 8:
        ldlp.end_rule();
        break;
      default: break;
    }
    return ldlp.success;
  }

  public boolean init (DLP ldlp) {
    // Both symbols must be defined before exec reaches step 1; no_init is shared by slots 0, 5 and
    // 6.
    no_init__0 = ldlp.define_symbol("no_init".intern(),0);
    unknown__0 = ldlp.define_symbol("unknown".intern(),0);
    return true;
  }
}
