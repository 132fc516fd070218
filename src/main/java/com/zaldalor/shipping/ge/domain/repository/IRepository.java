/*
 * Declares the generic create, update and delete operations shared by every repository here, and a
 * query driven by an ISpecification.
 */
package com.zaldalor.shipping.ge.domain.repository;

import java.util.List;

public interface IRepository<T> {
    void add(final T entity) throws Exception;

    void addOrUpdate(final T entity) throws Exception;

    void update(final T entity) throws Exception;

    void delete(final T entity) throws Exception;

    void deleteAll() throws Exception;

    /**
     * The specification supplies a query string and its arguments.
     */
    List<T> get(final ISpecification specification) throws Exception;
}
