/*
 * Holds in-memory session state for one process: the container move being edited and the current
 * sync status. A lazily built singleton returns the same instance to every caller; a new instance
 * starts with an empty move and the synced status. Clearing data removes the move's photo files
 * before swapping in a fresh move.
 */
package com.zaldalor.shipping.ge.domain.data.memory.repository;

import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.net.SyncState;
import com.zaldalor.shipping.ge.domain.utils.FileHelper;

/**
 * Simple application context. Must be rewritten if app is splitted on several processes
 */
public class ApplicationContext
{
    private static ApplicationContext instance;

    private ContainerMove currentContainerMove;
    private SyncState syncStatus;

    private ApplicationContext()
    {
        currentContainerMove = ContainerMove.newInstance(null);
        this.syncStatus = SyncState.synced;
    }

    /**
     * The method is synchronized, so only one instance is ever built; the field setters and
     * getters are not synchronized.
     */
    public static synchronized ApplicationContext getInstance()
    {
        if (instance == null)
        {
            instance = new ApplicationContext();
        }
        return instance;
    }

    public SyncState getSyncStatus()
    {
        return syncStatus;
    }

    public void setSyncStatus(SyncState syncStatus)
    {
        this.syncStatus = syncStatus;
    }

    public ContainerMove getCurrentContainerMove()
    {
        return currentContainerMove;
    }

    public void setCurrentContainerMove(ContainerMove currentContainerMove)
    {
        this.currentContainerMove = currentContainerMove;
    }

    /**
     * Photo files are deleted first, while the old move still references them, because once the
     * move is replaced they can no longer be found.
     */
    public void resetInMemoryData()
    {
        FileHelper.removeFilesByMovePhoto(currentContainerMove.getMovePhotos());
        currentContainerMove = ContainerMove.newInstance(null);
    }
}
