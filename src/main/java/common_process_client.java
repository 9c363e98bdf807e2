/**
 * Registers the common_process_client object with the DLP runtime and fills the static descriptors
 * the per-method classes depend on. init declares the object with 18 method slots and links the
 * imported bcilib header. It then numbers slots 0 to 12 for methods defined here and 13 to 17 for
 * methods taken from bcilib, and declares one non-logical variable. These numbers are used as raw
 * indices elsewhere: call(13) reaches getSFVec3f, call(14) getPosition, exec(15) setRotation and
 * exec(17) getSFRotation, while exec(0), exec(1) and exec(2) reach distance2d, distance3d and
 * distance2dObject.
 */
class common_process_client extends Code
{
    public static ObjectDescriptor object;

    public static ObjectDescriptor _bcilib;

    public static MethodDescriptor distance2d_5;
    public static MethodDescriptor distance3d_7;
    public static MethodDescriptor distance2dObject_5;
    public static MethodDescriptor distance3dObject_5;
    public static MethodDescriptor distanceBall_3;
    public static MethodDescriptor distancePlayer_3;
    public static MethodDescriptor look_at_ball_2;
    public static MethodDescriptor look_at_position_3;
    public static MethodDescriptor move_to_position_11;
    public static MethodDescriptor getViewpointPositionEx_4;
    public static MethodDescriptor getViewpointOrientationEx_5;
    public static MethodDescriptor get_clock_1;
    public static MethodDescriptor set_clock_1;

    public static MethodDescriptor getSFVec3f_5;
    public static MethodDescriptor getPosition_4;
    public static MethodDescriptor setRotation_5;
    public static MethodDescriptor setSFVec3f_5;
    public static MethodDescriptor getSFRotation_6;



    public boolean init(DLP ldlp) {

                    // The 18 passed here matches the slots assigned below, 0 through 17, so it has
                    // to stay in step when a method is added or removed.
                    object = ldlp.define_object("common_process_client".intern(), 1, 18, 1);

                    _bcilib = ldlp.header_object(object, "bcilib".intern(), 0);

                    // The last argument of each define_method is the arity, which also appears as
                    // the suffix of the field and of the implementing class name; for example,
                    // distance3d_7 takes seven arguments.
                    distance2d_5 = ldlp.define_method(object, 0, "distance2d".intern(), 5);
                    
                    distance3d_7 = ldlp.define_method(object, 1, "distance3d".intern(), 7);
                    
                    distance2dObject_5 = ldlp.define_method(object, 2, "distance2dObject".intern(), 5);
                    
                    distance3dObject_5 = ldlp.define_method(object, 3, "distance3dObject".intern(), 5);
                    
                    distanceBall_3 = ldlp.define_method(object, 4, "distanceBall".intern(), 3);
                    
                    
                    distancePlayer_3 = ldlp.define_method(object, 5, "distancePlayer".intern(), 3);
                    
                    
                    look_at_ball_2 = ldlp.define_method(object, 6, "look_at_ball".intern(), 2);
                    
                    
                    look_at_position_3 = ldlp.define_method(object, 7, "look_at_position".intern(), 3);

                    move_to_position_11 = ldlp.define_method(object, 8, "move_to_position".intern(), 11);
                    
                    getViewpointPositionEx_4 = ldlp.define_method(object, 9, "getViewpointPositionEx".intern(), 4);

                    getViewpointOrientationEx_5 = ldlp.define_method(object, 10, "getViewpointOrientationEx".intern(), 5);
                    
                    get_clock_1 = ldlp.define_method(object, 11, "get_clock".intern(), 1);

                    set_clock_1 = ldlp.define_method(object, 12, "set_clock".intern(), 1);

                    // methods provided by the imported bcilib object
                    getSFVec3f_5 = ldlp.extern_method(object, 13, "getSFVec3f".intern(), 5);

                    getPosition_4 = ldlp.extern_method(object, 14, "getPosition".intern(), 4);

                    setRotation_5 = ldlp.extern_method(object, 15, "setRotation".intern(), 5);

                    setSFVec3f_5 = ldlp.extern_method(object, 16, "setSFVec3f".intern(), 5);

                    getSFRotation_6 = ldlp.extern_method(object, 17, "getSFRotation".intern(), 6);

                    // steps is declared at non-logical index 0, the same index that init_vars
                    // writes with the atom no_init.
                    ldlp.define_nonlog(object, "steps".intern(), 0);

                    return true;
        }
}
