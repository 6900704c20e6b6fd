package com.calmezo.IAP;

/**
 * 	Represents the result of an in-app billing operation.
 * 	A result is composed of a response code (an integer) and possibly
 * 	a message (String). You can get those by calling
 * 	{@link #getResponse} and {@link #getMessage()}, respectively.
 *  You can check if a result is a success or a failure by calling
 *  {@link #isSuccess()} or {@link #isFailure()}.
 */
public class IabResult
{
	int mResponse;
	String mMessage;

	public IabResult(int response, String message)
	{
		mResponse = response;
		// A null or blank message becomes the code's description. Otherwise the description is
		// appended.
		if (message == null || message.trim().length() == 0)
		{
			mMessage = IabHelper.getResponseDesc(response);
		}
		else
		{
			mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
		}
	}

	public int getResponse()
	{
		return mResponse;
	}
	public String getMessage()
	{
		return mMessage;
	}

	public boolean isSuccess()
	{
		// Only response code 0 counts as success.
		return mResponse == 0;
	}
	public boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString() {	return "IabResult: " + getMessage();}
}
