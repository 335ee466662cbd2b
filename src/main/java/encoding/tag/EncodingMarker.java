/*
 * Declares no members, so implementing it only tags a type.
 */
package encoding.tag;

public interface EncodingMarker {}
