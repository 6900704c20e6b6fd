/*
 * Lets protobuf lite code turn a field number into an FnState constant through FnState.forNumber.
 */
package com.calmezo.protobuf.communication.function;

import com.google.protobuf.Internal;

class FunctionSingleCmdOuterClass$FunctionSingleCmd$FnState$1 implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int i)
    {
        // Widens the typed lookup to the EnumLite return type the interface requires.
        return findValueByNumber_2(i);
    }

    public FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState findValueByNumber_2(int i)
    {
        return FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.forNumber(i);
    }
}
