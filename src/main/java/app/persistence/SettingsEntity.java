/*
 * Immutable value object for one row of the settings table, with twelve final fields of which only
 * id must be non-null. SettingsDaoImpl reads the getters when it binds an insert and calls the
 * constructor in parameter order when it maps query rows, so the parameter order and the table
 * columns must stay aligned. equals and hashCode cover every field, so two entities are equal
 * exactly when all twelve values match. isNative and isRemote classify a row by its type string.
 */
package app.persistence;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsEntity {
   public final String id;
   public final long sortOrder;
   public final String type;
   public final String identifier;
   public final String title;
   public final String webUrl;
   public final String imageUrl;
   /**
    * These three flags have three states: null is kept distinct from false through the DAO's NULL,
    * 0 and 1 storage.
    */
   public final Boolean isEnabled;
   public final Boolean hasBrowserControls;
   public final Boolean isNativeScrollSpeed;
   public final String tintColorHex;
   public final String navTintColorHex;

   public SettingsEntity(String id, long sortOrder, String type, String identifier, String title, String webUrl, String imageUrl, Boolean isEnabled, Boolean hasBrowserControls, Boolean isNativeScrollSpeed, String tintColorHex, String navTintColorHex) {
      super();
      // Throws when id is null, which lets hashCode call id.hashCode with no null guard.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.sortOrder = sortOrder;
      this.type = type;
      this.identifier = identifier;
      this.title = title;
      this.webUrl = webUrl;
      this.imageUrl = imageUrl;
      this.isEnabled = isEnabled;
      this.hasBrowserControls = hasBrowserControls;
      this.isNativeScrollSpeed = isNativeScrollSpeed;
      this.tintColorHex = tintColorHex;
      this.navTintColorHex = navTintColorHex;
   }

   public final String getId() {
      return this.id;
   }

   public final long getSortOrder() {
      return this.sortOrder;
   }

   public final String getType() {
      return this.type;
   }

   public final String getIdentifier() {
      return this.identifier;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getWebUrl() {
      return this.webUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final Boolean getIsEnabled() {
      return this.isEnabled;
   }

   public final Boolean getHasBrowserControls() {
      return this.hasBrowserControls;
   }

   public final Boolean getIsNativeScrollSpeed() {
      return this.isNativeScrollSpeed;
   }

   public final String getTintColorHex() {
      return this.tintColorHex;
   }

   public final String getNavTintColorHex() {
      return this.navTintColorHex;
   }

   public final boolean isNative() {
      // Null-safe comparison: a null type makes both isNative and isRemote return false, and so
      // does any string other than these two.
      return Intrinsics.areEqual(this.type, "native");
   }

   public final boolean isRemote() {
      return Intrinsics.areEqual(this.type, "remote");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SettingsEntity)) {
         return false;
      }
      SettingsEntity that = (SettingsEntity) other;
      // Each field is compared with null-safe equality, so two nulls count as equal; the first
      // mismatch returns false.
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      if (this.sortOrder != that.sortOrder) {
         return false;
      }
      if (!Intrinsics.areEqual(this.type, that.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.webUrl, that.webUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isEnabled, that.isEnabled)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hasBrowserControls, that.hasBrowserControls)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isNativeScrollSpeed, that.isNativeScrollSpeed)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.tintColorHex, that.tintColorHex)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.navTintColorHex, that.navTintColorHex)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each later field folds in as result times 31 plus its hash, and a null field contributes
      // 0.
      int result = this.id.hashCode();
      // Long.hashCode XORs the high and low 32 bits: a sortOrder of 5 contributes 5, while 2^32
      // contributes 1.
      result = result * 31 + Long.hashCode(this.sortOrder);
      result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
      result = result * 31 + (this.identifier == null ? 0 : this.identifier.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.webUrl == null ? 0 : this.webUrl.hashCode());
      result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
      // Boolean.hashCode is 1231 for true and 1237 for false, so both hash differently from a null
      // flag's 0.
      result = result * 31 + (this.isEnabled == null ? 0 : this.isEnabled.hashCode());
      result = result * 31 + (this.hasBrowserControls == null ? 0 : this.hasBrowserControls.hashCode());
      result = result * 31 + (this.isNativeScrollSpeed == null ? 0 : this.isNativeScrollSpeed.hashCode());
      result = result * 31 + (this.tintColorHex == null ? 0 : this.tintColorHex.hashCode());
      result = result * 31 + (this.navTintColorHex == null ? 0 : this.navTintColorHex.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Prints all twelve fields in declaration order; null fields print as null.
      return "SettingsEntity(id=" + this.id + ", sortOrder=" + this.sortOrder + ", type=" + this.type + ", identifier=" + this.identifier + ", title=" + this.title
            + ", webUrl=" + this.webUrl + ", imageUrl=" + this.imageUrl + ", isEnabled=" + this.isEnabled + ", hasBrowserControls=" + this.hasBrowserControls
            + ", isNativeScrollSpeed=" + this.isNativeScrollSpeed + ", tintColorHex=" + this.tintColorHex + ", navTintColorHex=" + this.navTintColorHex + ")";
   }
}
