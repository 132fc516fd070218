/*
 * Declares key-value storage with a lookup that returns the value for one key.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.KeyValue;

public interface IKeyValueRepository extends IRepository<KeyValue> {
    public String getFirstOrDefault(String key) throws Exception;
}
