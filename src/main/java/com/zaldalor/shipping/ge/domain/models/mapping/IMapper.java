/*
 * Generic one-way conversion: map turns a TSource into a TDestination.
 */
package com.zaldalor.shipping.ge.domain.models.mapping;

public interface IMapper<TSource, TDestination> {
  TDestination map(TSource source);
}
