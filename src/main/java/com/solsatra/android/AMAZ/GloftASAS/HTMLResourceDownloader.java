/*
 * Saves an HTML page from a URL into a directory and downloads the image-map images it references,
 * so that the saved copy points to local files. Callers construct it, call download, then read
 * hasFailed. download empties the output directory and streams the page line by line through
 * rewriteLine into the output file. rewriteLine calls downloadFile for the image URL it finds on a
 * line. The failed, downloaded and imageFailed fields carry the outcome between these steps.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class HTMLResourceDownloader
{
  private boolean failed = true;
  private String outputDir;
  private String fileName;
  private String url;
  public ArrayList entries;

  public HTMLResourceDownloader(String url, String outputDir, String fileName)
  {
    this.url = url;
    this.outputDir = outputDir;
    this.fileName = fileName;
    this.entries = new ArrayList();
  }

  private String rewriteLine(String line)
  {
    int pos;
    String path;
    if ((line.contains("<img")) && (line.contains("usemap")))
    {
      pos = line.indexOf("http");
      if (pos != -1)
      {
        int end = pos;
        while (line.charAt(end) != '"')
          end++;
        path = line.substring(pos, end);
        downloadFile(path, this.outputDir + "/" + toLocalName(path));
        line = line.replace(path, toLocalName(path));
      }
    }
    return line;
  }

  /**
   * Copies the response one byte at a time through buffered streams; an IOException marks both the
   * whole download and this image as failed.
   */
  private void downloadFile(String remoteFile, String localFile)
  {
    try
    {
      URLConnection urlConnection = new URL(remoteFile).openConnection();
      BufferedInputStream bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(localFile));
      while (true)
      {
        int i = bufferedInputStream.read();
        if (i == -1)
          break;
        bufferedOutputStream.write(i);
        // Set once any byte has been written; with no failed image, it clears failed.
        this.downloaded = true;
      }
      bufferedOutputStream.flush();
      bufferedOutputStream.close();
      bufferedInputStream.close();
    }
    catch (IOException e)
    {
      this.failed = true;
      this.imageFailed = true;
      e.printStackTrace();
    }
  }

  boolean downloaded = false;
  boolean imageFailed = false;

  private static String toLocalName(String file)
  {
    // Keeps the text after the last slash; a name with no slash is returned whole, since
    // lastIndexOf gives -1.
    return file.substring(file.lastIndexOf('/') + 1);
  }

  public final void download()
  {
    File dir = new File(this.outputDir);
    dir.mkdirs();
    try
    {
      if (dir.isDirectory())
      {
        // Deletes the directory's entries before writing, so files from an earlier download do not
        // remain.
        String[] names = dir.list();
        for (int i = 0; i < names.length; i++)
          new File(dir, names[i]).delete();
      }
      PrintWriter writer = new PrintWriter(new FileWriter(this.outputDir + "/" + this.fileName));
      BufferedReader reader = null;
      URL pageUrl = new URL(this.url);
      HttpURLConnection httpURLconnection = (HttpURLConnection)pageUrl.openConnection();
      // A non-200 response leaves the output file empty and marks failure.
      if (httpURLconnection.getResponseCode() == HttpURLConnection.HTTP_OK)
      {
        reader = new BufferedReader(new InputStreamReader(httpURLconnection.getInputStream()));
        while (true)
        {
          String str = reader.readLine();
          if (str == null)
            break;
          writer.println(rewriteLine(str));
        }
      }
      else
      {
        this.failed = true;
      }
      if (reader != null)
        reader.close();
      writer.close();
      // failed starts true, so a page saved without any downloaded image still reports failure,
      // and so does a page with an image that failed to download.
      if (this.downloaded && !this.imageFailed)
        this.failed = false;
    }
    catch (Exception localException)
    {
      this.failed = true;
      localException.printStackTrace();
    }
  }

  public final boolean hasFailed()
  {
    return this.failed;
  }
}
