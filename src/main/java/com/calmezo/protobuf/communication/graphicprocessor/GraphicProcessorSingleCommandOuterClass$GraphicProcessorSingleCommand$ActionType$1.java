/*
 * Maps a numeric value to its ActionType constant through protobuf's EnumLiteMap interface, so
 * protobuf code can turn a number into an ActionType. Both methods reach ActionType.forNumber,
 * which holds the lookup itself.
 */
package com.calmezo.protobuf.communication.graphicprocessor;

import com.google.protobuf.Internal;

class GraphicProcessorSingleCommandOuterClass$GraphicProcessorSingleCommand$ActionType$1 implements Internal.EnumLiteMap<GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand.ActionType> {

    GraphicProcessorSingleCommandOuterClass$GraphicProcessorSingleCommand$ActionType$1() {
    }

    @Override
    public GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand.ActionType findValueByNumber(int number) {
        // Routes the interface method through findByNumber so both entry points share the same
        // lookup and return the same result for any number.
        return findByNumber(number);
    }

    public GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand.ActionType findByNumber(int number) {
        return GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand.ActionType.forNumber(number);
    }
}
