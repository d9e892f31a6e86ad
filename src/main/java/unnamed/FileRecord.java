/*
 * Immutable value made of from, to, version, a RecordFile and filter, compared field by field.
 * equals, hashCode and toString each use every field directly, so all five must be non-null.
 */
package unnamed;

public final class FileRecord {
   public final String from;
   public final String to;
   public final String version;
   public final ModelFile file;
   public final String filter;

   public FileRecord(String from, String to, String version, ModelFile file, String filter) {
      this.from = from;
      this.to = to;
      this.version = version;
      this.file = file;
      this.filter = filter;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         // The labelled block lets a full match break out with true; a different type or any
         // differing field falls through to false.
         check: {
            if (other instanceof FileRecord) {
               FileRecord record = (FileRecord)other;
               if (this.from.equals(record.from) && this.to.equals(record.to) && this.version.equals(record.version) && this.file.equals(record.file) && this.filter.equals(record.filter)) {
                  result = true;
                  break check;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the same five fields that equals compares: it starts from from.hashCode() * 31,
      // feeds to and version through hashStep, then adds file and finally filter. Records that are
      // equal therefore hash from the same inputs.
      return (HashCodes.mix(HashCodes.mix(this.from.hashCode() * 31, this.to, 31), this.version, 31) + this.file.hashCode()) * 31 + this.filter.hashCode();
   }

   @Override
   public final String toString() {
      // The text starts with "Record(", not the class name.
      return new StringBuilder("Record(from=").append(this.from).append(", to=").append(this.to).append(", version=").append(this.version).append(", file=").append(this.file)
            .append(", filter=").append(this.filter).append(")").toString();
   }
}
