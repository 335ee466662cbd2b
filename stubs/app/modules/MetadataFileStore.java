// Stand-in for Firebase Crashlytics' metadata file store as the app's obfuscated code names it
// (app.modules.MetadataFileStore): the file store the user metadata is written under.
package app.modules;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class MetadataFileStore {
    public final FileStore fileStore;

    public MetadataFileStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
