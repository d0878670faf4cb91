package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Timer;
import java.util.TimerTask;

/*
 * Piped input stream whose reads are interrupted after a timeout or when the
 * content retrieval reports an error. cleanup() of the accessor is called at
 * the end of close() and when reading is interrupted.
 */
public class EmbeddedInputStream extends PipedInputStream
{   
    public EmbeddedInputStream(PipedOutputStream output, long timeoutDelay,
            ExternalContentAccessor accessor) throws IOException
    {
        super(output);
        this.output = output;
        this.timeoutDelay = timeoutDelay;
        this.accessor = accessor;
    }
	
    public synchronized int read() throws IOException
    {
    	if(error != null) {
    		throw error;
    	}
    	
    	TimerTask task = new InterruptTask(this);
    	try {
            try {
                // The timeout covers only this single read call, not the whole stream.
                timer.schedule(task, timeoutDelay);
                int ret = super.read();
                //The read may have been interrupted while it was running.
                if(error != null) {
                	throw error;
                }
                return ret;
            }
            catch(IOException e) {
                //Remember the problem so that later reads fail as well.
                error = e;
                throw error;
            }	        
    	}
    	finally {
    	    // Cancelling here stops the timeout from firing between reads. Each read gets a fresh
    	    // delay of timeoutDelay milliseconds.
    	    task.cancel();
    	}
    }
	
    public void close() throws IOException
    {
	    super.close();
	    //Let the content retrieval stop as nobody will read the content.
	    if(accessor != null) {
		    // cleanup() can run a second time here if reading was already interrupted.
		    accessor.cleanup();
	    }
    }
    
    public synchronized int read(byte[] b, int off, int len) throws IOException
    {
    	if(error != null) {
    		throw error;
    	}
    	
    	TimerTask task = new InterruptTask(this);
    	try {
            try {
    	        timer.schedule(task, timeoutDelay);
                int ret = super.read(b, off, len);
                //Data read is returned; otherwise report an interruption
                //that happened while reading.
                if(ret <= 0 && error != null) {
                	throw error;
                }
                return ret;
            }
            catch(IOException e) {
                //Remember the problem so that later reads fail as well.
                error = e;
                throw error;
            }    	    
    	}
    	finally {
    		task.cancel();
    	}
    }
	
	/**
	 * The exception is thrown to the reader, not here, except for failures from closing the
	 * output.
	 */
	public synchronized void retrievalError(DfException exception)
			throws IOException
	{
		// This will cause the next call to read to throw an exception.
		interruptReading(exception);
	}
	
	public synchronized void timerElapsed()
	{
		try {
			// This can run while a reader holds the monitor, because PipedInputStream waits for
			// data with wait(), which releases the lock. That is what lets the timeout reach a
			// blocked read.
			interruptReading(new InterruptedException("Read timeout"));
		}
		catch(IOException e) {
			//Failures while interrupting on timeout are ignored.
		}
	}
	
	private void interruptReading(Exception interruptingException) throws IOException
	{
	    //Remember the error so that future reads fail, then close the output
	    //end of the pipe so that writes from the thread retrieving the content
	    //fail and the reader reaches the end of the pipe.
		error = new IOException(interruptingException.getMessage());
		error.initCause(interruptingException);
		// Closing the writer end also wakes a reader blocked in the pipe.
		output.close();
	    if(accessor != null) {
	    	accessor.cleanup();
	    }
	}
	
	private static class InterruptTask extends TimerTask
	{
		private EmbeddedInputStream embeddedIS;
		
		public InterruptTask(EmbeddedInputStream embeddedIS)
		{
			this.embeddedIS = embeddedIS;
		}
		
		@Override
        public void run()
        {
			embeddedIS.timerElapsed();
        }		
	}
	
	/**
	 * One daemon timer is shared by all streams, so pending timeouts never keep the JVM alive, and
	 * every stream's timeout task runs on the same thread.
	 */
	private static Timer timer = new Timer(true);
	
	private PipedOutputStream output;
	private long timeoutDelay;	
	private IOException error;
	private ExternalContentAccessor accessor;
}
