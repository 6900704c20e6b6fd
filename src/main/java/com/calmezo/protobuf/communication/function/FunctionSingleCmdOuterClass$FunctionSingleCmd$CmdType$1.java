/*
 * Lets protobuf lite code turn a field number into a CmdType constant through CmdType.forNumber.
 */
package com.calmezo.protobuf.communication.function;

import com.google.protobuf.Internal;

class FunctionSingleCmdOuterClass$FunctionSingleCmd$CmdType$1 implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int i)
    {
        // Widens the typed lookup to the EnumLite return type the interface requires.
        return findValueByNumber_2(i);
    }

    public FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType findValueByNumber_2(int i)
    {
        return FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.forNumber(i);
    }
}
