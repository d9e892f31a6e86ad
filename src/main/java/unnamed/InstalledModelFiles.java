/*
 * Holds four files: a model, two vocabularies and a shortlist. Equality needs all four to be equal
 * under File.equals, which compares pathnames and not file contents. The hash folds in model,
 * srcVocab, trgVocab and shortlist in that order, using 31 as the multiplier.
 */
package unnamed;

import java.io.File;

public final class InstalledModelFiles {
    public final File model;
    public final File shortlist;
    public final File srcVocab;
    public final File trgVocab;

    /**
     * The parameter order is model, srcVocab, trgVocab, shortlist, which differs from the order
     * the fields are declared in; callers must follow the parameters.
     */
    public InstalledModelFiles(File model, File srcVocab, File trgVocab, File shortlist) {
        this.model = model;
        this.srcVocab = srcVocab;
        this.trgVocab = trgVocab;
        this.shortlist = shortlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstalledModelFiles) {
                InstalledModelFiles installedModelFiles = (InstalledModelFiles) obj;
                if (this.model.equals(installedModelFiles.model) && this.srcVocab.equals(installedModelFiles.srcVocab) && this.trgVocab.equals(installedModelFiles.trgVocab) && this.shortlist.equals(installedModelFiles.shortlist)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shortlist.hashCode() + ((this.trgVocab.hashCode() + ((this.srcVocab.hashCode() + (this.model.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Installed(model=" + this.model + ", srcVocab=" + this.srcVocab + ", trgVocab=" + this.trgVocab + ", shortlist=" + this.shortlist + ')';
    }
}
