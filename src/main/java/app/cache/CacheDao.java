package app.cache;

import java.util.List;

/**
 * Reads the junk-path table: the cache entries of one package, or all of them (CacheDaoImpl).
 */
public interface CacheDao {

    List<CacheEntry> findByPackage(String packageName);

    List<CacheEntry> getAll();
}
