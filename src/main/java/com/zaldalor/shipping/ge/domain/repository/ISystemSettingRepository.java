/*
 * Declares storage for the single system setting record, its version, and the site pooling flag.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.SystemSetting;

public interface ISystemSettingRepository extends IRepository<SystemSetting> {
    SystemSetting getFirstOrDefault() throws Exception;

    String getVersion() throws Exception;

    /**
     * Returns a boxed Boolean rather than a primitive boolean.
     */
    Boolean isSitePoolingEnabled() throws Exception;
}
