// Stand-in for a copied SDK's data source factory maker that the merged MediaItemConverter implements (no registry serves it).
package providers;

public interface ProviderFactory {
    Provider createDrmSessionManager(androidx.media3.session.u2ccu2d1u1d54 holder);
}
