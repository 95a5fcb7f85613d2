/*
 * Declares a suspending insert of one entity and a Flow-based lookup of an entity by key.
 */
package app.unstructured;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings("checkstyle:all")
public abstract class UnstructuredDao {

    public abstract Object insert(UnstructuredEntity entity, Continuation<? super Unit> $completion);

    public abstract Flow<UnstructuredEntity> findByKey(String key);
}
