/*
 * Maps a numeric value to its HudMessage.Type constant through protobuf's EnumLiteMap interface;
 * findValueByNumber forwards to findByNumber, which leaves the lookup to Type.forNumber.
 */
package com.calmezo.protobuf.communication.hud;

import com.google.protobuf.Internal;

class HudMessageOuterClass$HudMessage$Type$1 implements Internal.EnumLiteMap<HudMessageOuterClass.HudMessage.Type> {

    HudMessageOuterClass$HudMessage$Type$1() {
    }

    @Override
    public HudMessageOuterClass.HudMessage.Type findValueByNumber(int number) {
        return findByNumber(number);
    }

    public HudMessageOuterClass.HudMessage.Type findByNumber(int number) {
        return HudMessageOuterClass.HudMessage.Type.forNumber(number);
    }
}
