/*
 * Runs the seek API command on a content collection. The session and object come first, then a
 * numeric position and an optional direction letter, and the parsed values are passed to seekEx.
 * Bad input raises a specific API exception at each step.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class SeekHandler extends AbstractMethodHandler
{
    /**
     * seek,s0,id,[position],[direction] 
     * seek,s0,0f9876e780000101,0
     */
    @Override
	public boolean exec(ApiContext apiContext, String dfcMethod, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		// The object type is checked before the position is parsed, so a wrong object fails here
		// even if its position is also invalid.
		if (!(object instanceof IDfContentCollection))
			throw DmclApiException.newCantSeekException();
		String positionArg = remainingCommand.nextToken();
		long position;
		try {
			// A non-numeric position such as "abc" is rethrown as a bad-position error that
			// carries the original exception.
			position = DmclUtils.getLong(positionArg);
		} catch (NumberFormatException nfe) {
			throw DmclApiException.newBadPositionException(positionArg, nfe);
		}
		int direction;
		String directionArg = remainingCommand.nextToken();
		// Letters are case-insensitive and an empty direction means from the beginning, so
		// "seek,s0,id,0" passes 0 as the direction.
		if (directionArg.length() == 0 || directionArg.equalsIgnoreCase("B")) {
			direction = POS_FROM_BEGINNING;
		} else if (directionArg.equalsIgnoreCase("C")) {
			direction = POS_FROM_CURRENT;
		} else if (directionArg.equalsIgnoreCase("E")) {
			direction = POS_FROM_END;
		} else {
			throw DmclApiException.newBadDirectionException(directionArg);
		}
		((IDfContentCollection)object).seekEx(position, direction);
		return true;
	}


    /**
     * Direction to use while seeking.
     */
    private static final int POS_FROM_BEGINNING = 0;
    private static final int POS_FROM_CURRENT = 1;
    private static final int POS_FROM_END = 2;
}
