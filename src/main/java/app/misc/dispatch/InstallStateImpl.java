/*
 * Holds an immutable snapshot of an app update's install status, download progress, error code and
 * package name, and exposes them through the InstallState accessors. Equality and hashing cover
 * all five values, so two snapshots with the same numbers and package compare equal.
 */
package app.misc.dispatch;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * The model that contains all the information about a downloading/installing app update.
 */
public final class InstallStateImpl extends InstallState {
  public final @InstallStatus int installStatus;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final @InstallErrorCode int installErrorCode;
  public final String packageName;

  public InstallStateImpl(
      @InstallStatus int installStatus,
      long bytesDownloaded,
      long totalBytesToDownload,
      @InstallErrorCode int installErrorCode,
      String packageName) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.installErrorCode = installErrorCode;
    // packageName is the only value checked for null. The check runs after the other fields are
    // set, and a null value throws NullPointerException.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
  }

  @Override
  public @InstallStatus int installStatus() {
    return installStatus;
  }

  @Override
  public long bytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public long totalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public @InstallErrorCode int installErrorCode() {
    return installErrorCode;
  }

  @Override
  public String packageName() {
    return packageName;
  }

  @Override
  public String toString() {
    return "InstallState{"
        + "installStatus="
        + installStatus
        + ", "
        + "bytesDownloaded="
        + bytesDownloaded
        + ", "
        + "totalBytesToDownload="
        + totalBytesToDownload
        + ", "
        + "installErrorCode="
        + installErrorCode
        + ", "
        + "packageName="
        + packageName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any InstallState through its accessors, not just this class, and compares
    // packageName with equals.
    if (o instanceof InstallState) {
      InstallState that = (InstallState) o;
      return (this.installStatus == that.installStatus())
          && (this.bytesDownloaded == that.bytesDownloaded())
          && (this.totalBytesToDownload == that.totalBytesToDownload())
          && (this.installErrorCode == that.installErrorCode())
          && (this.packageName.equals(that.packageName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's value or
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= installStatus;
    h *= 1000003;
    // A long is folded by XOR-ing its high 32 bits into its low bits, and the compound assignment
    // keeps only the low 32 bits of the result. For example, 2^32 + 5 contributes 1 ^ 5, which is
    // 4.
    h ^= (bytesDownloaded >>> 32) ^ bytesDownloaded;
    h *= 1000003;
    h ^= (totalBytesToDownload >>> 32) ^ totalBytesToDownload;
    h *= 1000003;
    h ^= installErrorCode;
    h *= 1000003;
    // packageName is non-null by construction, so hashCode can call it directly.
    h ^= packageName.hashCode();
    return h;
  }
}
