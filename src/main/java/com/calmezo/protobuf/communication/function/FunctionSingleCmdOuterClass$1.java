/*
 * Builds a table that gives each GeneratedMessageLite.MethodToInvoke constant a fixed case number
 * from 1 to 7, so a switch in this package can branch on those numbers. The table is filled once,
 * in the static initializer, when the class is first loaded.
 */
package com.calmezo.protobuf.communication.function;

import com.google.protobuf.GeneratedMessageLite;

class FunctionSingleCmdOuterClass$1
{
    /**
     * Indexed by constant ordinal; any entry that no assignment below reaches stays 0, which
     * matches no case number.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static 
    {
        // Maps MethodToInvoke ordinals to the case numbers used in switch statements
        int[] switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = switchMap;
        // Each assignment has its own try, so a constant missing from the protobuf runtime in use
        // raises NoSuchFieldError, skips only that entry and leaves it 0.
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            switchMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
