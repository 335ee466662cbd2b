/*
 * Holds a user's metadata as two key maps, internal and custom, each with its own entry cap and
 * its own lock, and hands persistence to a background worker. An update changes the internal map
 * under its keys object's lock, sets the mark on the atomic reference, and then submits a task
 * only if the pending slot is empty. While one task sits in that slot, further updates submit
 * none.
 */
package app.modules;

import lock.LockHolder;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import worker.BackgroundWorker;

public final class UserMetadataStore {
   public String userId;
   public final UserMetadataStore.MetadataKeys internalKeys = new UserMetadataStore.MetadataKeys(true);
   public final MetadataFileStore fileStorage;
   public final BackgroundWorker persister;
   public final LockHolder lockHolder = new LockHolder();
   public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
   public final UserMetadataStore.MetadataKeys customKeys = new UserMetadataStore.MetadataKeys(false);

   public UserMetadataStore(String userId, FileStore fileStore, BackgroundWorker persister) {
      this.userId = userId;
      this.fileStorage = new MetadataFileStore(fileStore);
      this.persister = persister;
   }

   // Applies the value to the internal keys; if they changed, marks them dirty and schedules one pending persist task.
   public final boolean updateInternalKeys(String value) {
      MetadataKeys keys = this.internalKeys;
      synchronized (keys) {
         // A false result from update ends the call with no mark set and no task submitted.
         if (!keys.entries.getReference().update(value)) {
            return false;
         }
         AtomicMarkableReference<KeysMap> reference = keys.entries;
         // Stores the same map again with the mark set to true, flagging the entries as changed.
         reference.set(reference.getReference(), true);
      }
      com.google.common.util.concurrent.OooO_2 task = new com.google.common.util.concurrent.OooO_2(keys, 1);
      // Only the caller that finds the slot null submits. Later callers still return true, because
      // their change is already in the map.
      if (keys.pendingPersist.compareAndSet(null, task)) {
         this.persister.submit(task);
      }
      return true;
   }

   public final class MetadataKeys {
      public final boolean sanitizeKeys;
      public final AtomicMarkableReference<KeysMap> entries;
      public final AtomicReference<Callable<Void>> pendingPersist = new AtomicReference<>(null);

      public MetadataKeys(boolean internal) {
         this.sanitizeKeys = internal;
         int maxEntries;
         // Internal keys get a cap of 8192 entries and custom keys 1024. The same flag is kept as
         // sanitizeKeys.
         if (internal) {
            maxEntries = 8192;
         } else {
            maxEntries = 1024;
         }

         this.entries = new AtomicMarkableReference<>(new KeysMap(maxEntries), false);
      }

      public final Map<String, String> getEntries() {
         KeysMap keysMap = this.entries.getReference();
         synchronized (keysMap) {
            // Copies the entries under the map's lock and wraps the copy read-only, so later
            // updates do not change the returned snapshot.
            return Collections.unmodifiableMap(new HashMap<>(keysMap.keys));
         }
      }
   }
}
