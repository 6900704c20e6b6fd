/*
 * Holds one keyed metadata value as raw bytes, together with a locale and a type indicator, and
 * makes it Parcelable and comparable by value. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them: key, data, locale, then type indicator. toString decodes
 * the bytes according to the type indicator for display.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.Util;

import java.util.Arrays;

public final class MetadataEntry implements Metadata.Entry {

   /**
    * Rebuilds entries through the public Parcel constructor; its byte argument only selects that
    * overload, which delegates to the private one.
    */
   public static final Parcelable.Creator<MetadataEntry> CREATOR = new Parcelable.Creator<MetadataEntry>() {
      @Override
      public MetadataEntry createFromParcel(Parcel parcel) {
         return new MetadataEntry(parcel, (byte) 0);
      }

      @Override
      public MetadataEntry[] newArray(int i) {
         return new MetadataEntry[i];
      }
   };

   public final byte[] data;
   public final String key;
   public final int locale;
   public final int typeIndicator;

   public MetadataEntry(Parcel parcel, byte fine) {
      this(parcel);
   }

   public MetadataEntry(String key, byte[] data, int locale, int typeIndicator) {
      this.key = key;
      this.data = data;
      this.locale = locale;
      this.typeIndicator = typeIndicator;
   }

   private MetadataEntry(Parcel parcel) {
      // This read order must match writeToParcel exactly; reordering either side shifts every
      // field that follows.
      this.key = (String)Util.castNonNull(parcel.readString());
      this.data = (byte[])Util.castNonNull(parcel.createByteArray());
      this.locale = parcel.readInt();
      this.typeIndicator = parcel.readInt();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null || this.getClass() != other.getClass()) {
         return false;
      } else {
         MetadataEntry entry = (MetadataEntry)other;
         // Arrays.equals compares the byte contents, whereas equals on the arrays themselves would
         // compare identity.
         return this.key.equals(entry.key) && Arrays.equals(this.data, entry.data)
                 && this.locale == entry.locale && this.typeIndicator == entry.typeIndicator;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 527 and folds in key, data, locale and typeIndicator in turn, multiplying by
      // 31 at each step, so it uses the same fields as equals; for example, key hash 0, data hash
      // 0, locale 0 and type 1 give ((16337)*31+0)*31+1 = 15699858.
      return ((Arrays.hashCode(this.data) + (this.key.hashCode() + 527) * 31) * 31 + this.locale) * 31 + this.typeIndicator;
   }

   @Override
   public final String toString() {
      String hexString;
      // Type 1 is decoded as UTF-8 text, 23 as a float and 67 as an integer; any other indicator
      // prints the bytes as hex.
      switch(this.typeIndicator) {
      case 1:
         hexString = Util.fromUtf8Bytes(this.data);
         break;
      case 23:
         hexString = String.valueOf(Util.toFloat(this.data));
         break;
      case 67:
         hexString = String.valueOf(Util.toInteger(this.data));
         break;
      default:
         hexString = Util.toHexString(this.data);
         break;
      }

      return (new StringBuilder("mdta: key=")).append(this.key).append(", value=").append(hexString).toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.key);
      parcel.writeByteArray(this.data);
      parcel.writeInt(this.locale);
      parcel.writeInt(this.typeIndicator);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
