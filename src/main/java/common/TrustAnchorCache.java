package common;

import java.io.Serializable;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Caches trust anchors keyed by subject name. Every access to the map is synchronized on the map
 * itself, so anchorMap must be set before findAnchors or addAnchor runs.
 */
public final class TrustAnchorCache {

    /*
        Maps subject X500Principal to TrustAnchor(s) best
        matching that subject name.
     */
    public Serializable anchorMap;

    /**
     * A mode other than 1 leaves anchorMap null, and any later lookup or add then throws on the
     * synchronized block.
     */
    public TrustAnchorCache(int mode) {
        // Only mode 1 creates the anchor map; any other mode leaves it unset.
        if (mode != 1) {
            return;
        }
        anchorMap = new HashMap<>();
    }

    public TrustAnchorCache(final Set<TrustAnchor> trustAnchors) {
        anchorMap = new HashMap<>();
        // Building mapping between trusted Subject name and corresponding TrustAnchors.
        // Note, that multiple *unique* TrustAnchors can be associated with the same X500Principal
        for (TrustAnchor anchor : trustAnchors) {
            addAnchor(anchor);
        }
    }

    // Finds the issuer among trust anchors for the given certificate
    public final Set<TrustAnchor> findAnchors(final X509Certificate certificate) {

        // Candidates are looked up by the certificate's issuer, matching the subject name used as
        // the key in addAnchor.
        final X500Principal lookupIssuer = certificate.getIssuerX500Principal();
        synchronized (anchorMap) {
            final List<TrustAnchor> matches = ((Map<X500Principal, List<TrustAnchor>>) anchorMap).get(lookupIssuer);
            if (matches == null) {
                return Collections.emptySet();
            }
            final Set<TrustAnchor> anchors = new HashSet<>();
            for (TrustAnchor trustAnchor : matches) {
                try {
                    PublicKey publicKey;
                    // trusted certificate takes priority
                    final X509Certificate trustedCert = trustAnchor.getTrustedCert();
                    if (trustedCert != null) {
                        publicKey = trustedCert.getPublicKey();
                    } else {
                        publicKey = trustAnchor.getCAPublicKey();
                    }

                    if (publicKey == null) {
                        continue;
                    }

                    // A name match alone is not enough; only anchors whose key verifies the
                    // certificate's signature are returned. A certificate with no matching name
                    // gives an empty set.
                    certificate.verify(publicKey);
                    anchors.add(trustAnchor);
                } catch (Exception ignore) {
                    // An anchor whose key does not verify the certificate is skipped.
                }
            }
            return anchors;
        }
    }

    public final void addAnchor(final TrustAnchor trustAnchor) {
        final X509Certificate trustedCert = trustAnchor.getTrustedCert();
        // An anchor built from a CA name and key has no certificate, so its CA principal serves as
        // the key instead.
        final X500Principal principal = trustedCert != null ? trustedCert.getSubjectX500Principal() : trustAnchor.getCA();

        synchronized (anchorMap) {
            List<TrustAnchor> anchors = ((Map<X500Principal, List<TrustAnchor>>) anchorMap).get(principal);
            if (anchors == null) {
                // Most subjects have a single anchor, so the list starts with room for one.
                anchors = new ArrayList<>(1);
                ((Map<X500Principal, List<TrustAnchor>>) anchorMap).put(principal, anchors);
            } else if (trustedCert != null) {
                for (final TrustAnchor anchor : anchors) {
                    if (trustedCert.equals(anchor.getTrustedCert())) {
                        return;
                    }
                }
            }
            anchors.add(trustAnchor);
        }
    }

    // Returns the first anchor whose public key is the certificate's own public key.
    public static TrustAnchor findMatchingAnchor(final X509Certificate certificate, Collection<TrustAnchor> trustAnchors) {
        final PublicKey key1 = certificate.getPublicKey();
        for (TrustAnchor trust : trustAnchors) {
            try {
                final X509Certificate trustedCert = trust.getTrustedCert();
                final PublicKey key2 = trustedCert != null
                        ? trustedCert.getPublicKey()
                        : trust.getCAPublicKey();

                // Keys from different providers may not be equal objects even when they describe
                // the same key, so the encoded forms are compared as a fallback. A null key2
                // throws and that anchor is skipped.
                if (key2.equals(key1) || sameX509Key(key2, key1)) {
                    return trust;
                }
            } catch (Exception ignore) {
            }
        }
        // Null means no anchor holds the certificate's own public key.
        return null;
    }

    /**
     * Compares the encoded forms of two X.509 keys.
     *
     * @param key1 is trusted Anchor public key
     * @param key2 is the certificate's public key
     */
    private static boolean sameX509Key(PublicKey key1, PublicKey key2) {
        // Byte comparison is only meaningful when both keys use the X.509 encoding.
        if (!"X.509".equals(key1.getFormat()) || !"X.509".equals(key2.getFormat())) {
            return false;
        }
        final byte[] encoded1 = key1.getEncoded();
        final byte[] encoded2 = key2.getEncoded();
        if (encoded2 == null || encoded1 == null) {
            return false;
        }

        return Arrays.equals(encoded1, encoded2);
    }
}
