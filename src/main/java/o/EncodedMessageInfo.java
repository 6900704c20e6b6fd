/*
 * Holds a message prototype, its info string and an object array, and reads an integer flags value
 * from the start of the string. kind picks PROTO2 when bit 0 is set and PROTO3 otherwise, and
 * flagged reports bit 1.
 */
package o;

final class EncodedMessageInfo implements SchemaInfo {
   final Object[] objects;
   final MessagePrototype value;
   final int flags;
   final String info;

   EncodedMessageInfo(MessagePrototype value, String info, Object[] objects) {
      this.value = value;
      this.info = info;
      this.objects = objects;
      // An empty info throws StringIndexOutOfBoundsException here.
      char first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Values from 0xD800 up are spread over several chars in 13-bit chunks
         int result = first & 8191;
         int shift = 13;

         char next;
         for(int position = 1; (next = info.charAt(position)) >= '\ud800'; shift += 13) {
            result |= (next & 8191) << shift;
            ++position;
         }

         // The first char below 0xD800 ends the run and fills the top bits; for example 0xE001
         // then 0x0002 gives 1 | 2 << 13 = 16385.
         this.flags = result | next << shift;
      }
   }

   @Override
   public final MessagePrototype syntax() {
      return this.value;
   }

   @Override
   public final SchemaSyntax kind() {
      SchemaSyntax result;
      if ((this.flags & 1) == 1) {
         result = SchemaSyntax.PROTO2;
      } else {
         result = SchemaSyntax.PROTO3;
      }

      return result;
   }

   @Override
   public final boolean flagged() {
      boolean result;
      if ((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
