package unnamed;

public final class StatsSnapshot {
    public final int totalEvents;
    public final int noteCount;
    public final int dmCount;
    public final int mediaFileCount;
    public final String formattedTotalSize;
    public final String formattedMediaSize;

    public StatsSnapshot(int totalEvents, int noteCount, int dmCount, int mediaFileCount, String formattedTotalSize, String formattedMediaSize) {
        this.totalEvents = totalEvents;
        this.noteCount = noteCount;
        this.dmCount = dmCount;
        this.mediaFileCount = mediaFileCount;
        this.formattedTotalSize = formattedTotalSize;
        this.formattedMediaSize = formattedMediaSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatsSnapshot) {
                StatsSnapshot statsSnapshot = (StatsSnapshot) obj;
                return this.totalEvents == statsSnapshot.totalEvents && this.noteCount == statsSnapshot.noteCount && this.dmCount == statsSnapshot.dmCount && this.mediaFileCount == statsSnapshot.mediaFileCount && this.formattedTotalSize.equals(statsSnapshot.formattedTotalSize) && this.formattedMediaSize.equals(statsSnapshot.formattedMediaSize);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.formattedMediaSize.hashCode() + StringUtils2.mixStringHash(HashUtils.mixHash(this.mediaFileCount, HashUtils.mixHash(this.dmCount, HashUtils.mixHash(this.noteCount, Integer.hashCode(this.totalEvents) * 31, 31), 31), 31), this.formattedTotalSize, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils2.newBuilder("StatsSnapshot(totalEvents=", this.totalEvents, ", noteCount=", this.noteCount, ", dmCount=");
        sr7.x(builder, this.dmCount, ", mediaFileCount=", this.mediaFileCount, ", formattedTotalSize=");
        return ArrayListUtils.finishString(builder, this.formattedTotalSize, ", formattedMediaSize=", this.formattedMediaSize, ")");
    }
}
