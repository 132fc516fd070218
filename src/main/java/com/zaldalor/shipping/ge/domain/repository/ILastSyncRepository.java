/*
 * Declares storage for a single last-sync string, read back through getFirstOrDefault.
 */
package com.zaldalor.shipping.ge.domain.repository;

public interface ILastSyncRepository extends IRepository<String> {
    String getFirstOrDefault() throws Exception;
}
